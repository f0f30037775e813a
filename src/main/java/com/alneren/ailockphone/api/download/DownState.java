/*
 * Names download states from start through pause, stop, error and finish.
 */
package com.alneren.ailockphone.api.download;

public enum  DownState {
    START,
    DOWN,
    WANT_PAUSE,
    PAUSE,

    STOP,
    ERROR,

    FINISH,
}
