/*
 * Checked base for data-model errors, carrying no message or cause.
 */
package ca.tormevan.cs.dal.data;

public class DataException extends Exception {}
