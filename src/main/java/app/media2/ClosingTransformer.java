package app.media2;

import app.util.types.Unit;

import resources.CloseableResource;

public final class ClosingTransformer implements Transformer {

	public static final ClosingTransformer instance =
			new ClosingTransformer();

	/**
	 * obj must be a CloseableResource, else ClassCastException; it is closed and Unit returned.
	 */
	@Override
	public final Object transform(Object obj) {
		((CloseableResource) obj).close();
		return Unit.INSTANCE;
	}

}
