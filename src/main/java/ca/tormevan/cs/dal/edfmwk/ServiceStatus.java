package ca.tormevan.cs.dal.edfmwk;

/**
 * Describes how fully services are provided to the application.
 * 
 */
public enum ServiceStatus {

  /**
   * Constants run from least to most complete provision.
   */
  Unknown, Unavailable, Fragmentary, Limited, Available

}
