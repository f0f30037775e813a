package com.alraren.common.base;

/**
 * 基类Model
 */

public interface BaseModel {
}
