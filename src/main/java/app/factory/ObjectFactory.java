package app.factory;

/** Makes a new, empty pool of reusable objects. */
public interface ObjectFactory {
    Object createPool();
}
