/*
 * Base outcome type with a success flag that defaults to false and an empty errorCode.
 */
package app.model;

public class BaseResult {
    public boolean success = false;
    public String errorCode = "";
}
