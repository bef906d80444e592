/*
 * Stand-in for the cluster stack's ClusterEvents: subscribes to cluster events and publishes them.
 */
package oracle.clsce;

public interface ClusterEvents
{
  /** Subscribes the handler to the events whose text the regular expression filter finds. */
  void subscribe(String filter, EventHandler handler, int flags) throws ClusterEventsException;

  void unsubscribe() throws ClusterEventsException;

  /** Waits up to the timeout for events, delivering them to the handler on this thread. */
  void waitEvent(int timeoutMsec) throws ClusterEventsException;

  /** Ends a waitEvent, or the next one. */
  void post() throws ClusterEventsException;

  void publish(Event event, int flags) throws ClusterEventsException;
}
