package ca.tormevan.cs.dal.flex.log;

/**
 * The severity of a message; bundles name it by constant name.
 */
public enum StandardMessageType {
    Error, Warning, Information
}
