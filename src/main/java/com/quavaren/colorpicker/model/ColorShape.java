/*
 * Chooses between an oval and a rounded-rectangle colour preview.
 */
package com.quavaren.colorpicker.model;

/**
 * Shape of the colour preview in the picker dialog. SQAURE keeps the spelling its callers use.
 */
public enum ColorShape {
  CIRCLE,
  SQAURE
}
