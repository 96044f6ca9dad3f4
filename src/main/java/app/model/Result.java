/*
 * Mutable holder of a numeric code, a message and a flag, all set by the constructor.
 */
package app.model;

public class Result {
    public String message;
    public int code;
    public Boolean flag = false;

    public Result(int code, String message, boolean flag) {
        this.code=code;
        this.message=message;
        this.flag=flag;
    }
}
