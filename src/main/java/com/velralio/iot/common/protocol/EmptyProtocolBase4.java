/*
 * An empty abstract class that can be extended but not instantiated.
 */
package com.velralio.iot.common.protocol;

public abstract class EmptyProtocolBase4 {
}
