/*
 * Mutable holder of an id, a name and a Boolean flag, all set by the constructor.
 */
package app.model;

public class ItemStatus {
    public String name;

    public Boolean flag = false;

    public int id;

    public ItemStatus(int id, String name, Boolean flag) {
        this.id=id;
        this.flag=flag;
        this.name=name;
    }
}
