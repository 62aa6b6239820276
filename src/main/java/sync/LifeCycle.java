/*
 * States of a BaseSync; setLifeCycle treats DONE and DISPOSED as final.
 */
package sync;

public enum LifeCycle {
    DISPOSED,
    CREATED,
    RUNNING,
    DONE;

}
