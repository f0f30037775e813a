/*
 * Empty abstract class with no members; it can serve only as a supertype.
 */
package com.alneren.ailockphone.util;

public abstract class EmptyAbstractBaseOne {}
