package resources;

/**
 * Something that frees what it holds when closed.
 */
public interface CloseableResource {
    void close();
}
