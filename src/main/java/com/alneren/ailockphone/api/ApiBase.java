/*
 * Empty abstract base type that declares no fields or methods.
 */
package com.alneren.ailockphone.api;

public abstract class ApiBase {
}
