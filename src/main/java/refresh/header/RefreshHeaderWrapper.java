/*
 * Declares nothing beyond RefreshHeader; implementers supply every header callback.
 */
package refresh.header;

public interface RefreshHeaderWrapper extends RefreshHeader
{
}
