/*
 * Stand-in for the cluster stack's ActionMessage: one node's reply text to a resource action,
 * either progress (INFO) or an error.
 */
package oracle.cluster.crs;

public interface ActionMessage
{
  enum Type
  {
    ACTION_MESSAGE_INFO,
    ACTION_MESSAGE_ERROR
  }

  Type getType();

  String getMessage();
}
