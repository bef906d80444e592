/*
 * Stand-in for the cluster stack's message key interface: a message is named by its facility,
 * its name (the row key in the facility's bundle) and its number.
 */
package oracle.ops.mgmt.nls;

public interface MessageKey
{
  String getFacility();

  String getName();

  String getID();
}
