/*
 * Unchecked argument exception that records the offending Class, returned by getErrorClass.
 */
package ca.tormevan.cs.dal.flex;

public class EnumClassException extends IllegalArgumentException {
    public Class getErrorClass() {
        return cls;
    }

    private Class cls;

    public EnumClassException(Class cls) {
        this.cls = cls;
    }
}
