/*
 * Stand-in for the cluster stack's EventHandler: takes the events of a subscription; eError is 0
 * when an event was delivered.
 */
package oracle.clsce;

public interface EventHandler
{
  void handleEvent(Event event, int eError);
}
