/*
 * Enumerates the two transfer event types, TOPIC and QUEUE.
 */
package com.welmeren.technology.foundation.sdk.transfer;

public enum FDNTransferEventType {
    TOPIC, QUEUE;
}
