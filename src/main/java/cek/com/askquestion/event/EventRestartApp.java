/*
 * Empty marker event that ApiTools posts on the EventBus for a particular server message.
 */
package cek.com.askquestion.event;

public class EventRestartApp {
}
