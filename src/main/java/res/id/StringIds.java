/*
 * Holds integer resource IDs of two strings as non-final static fields.
 */
package res.id;

public abstract class StringIds {

    public static int srl_component_falsify = 2131886661;
    public static int srl_content_empty = 2131886662;

}
