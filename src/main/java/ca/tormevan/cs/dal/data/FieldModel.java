/*
 * Field model whose record and field values are both plain Objects.
 */
package ca.tormevan.cs.dal.data;

public interface FieldModel extends GenericFieldModel<Object, Object> {}
