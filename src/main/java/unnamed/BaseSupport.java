/*
 * Extends SupportBase without adding or overriding any members.
 */
package unnamed;

public class BaseSupport extends SupportBase {
}
