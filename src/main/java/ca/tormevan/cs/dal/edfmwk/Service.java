/*
 * Supplies a service object of the given type, or throws ServiceUnavailableException when it
 * cannot.
 */
package ca.tormevan.cs.dal.edfmwk;

public interface Service<Interface> {

  public Interface getService() throws ServiceUnavailableException;

}
