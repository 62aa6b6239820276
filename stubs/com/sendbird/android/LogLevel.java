// Stand-in for the chat SDK (not served by any registry), written from the callers in the tree.
// How much the chat SDK logs, from everything (VERBOSE) to nothing (NONE).
package com.sendbird.android;

public enum LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARN,
    ERROR,
    NONE
}
