/*
 * Callback contract run after a warning's notifications, receiving that Warning.
 */
package monitor1.snmpm.event;

/**
 * 当收到送电指令后,需要处理的工作.在此interface中定义.
 */
public interface Shutdown{

    public void processShutdown(Warning warn);

}
