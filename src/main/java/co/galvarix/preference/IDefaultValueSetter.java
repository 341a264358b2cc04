/*
 * One-method contract for setDefaultValues. What it sets is left to each implementer.
 */
package co.galvarix.preference;

public interface IDefaultValueSetter {
    void setDefaultValues();
}
