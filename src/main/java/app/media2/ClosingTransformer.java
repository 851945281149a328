/*
 * Callback that closes the CloseableResource it is given and returns Unit; any other argument type
 * throws ClassCastException.
 */
package app.media2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import resources.CloseableResource;

public final class ClosingTransformer implements Function1<Object, Unit> {

	public static final ClosingTransformer instance =
			new ClosingTransformer();

	@Override
	public final Unit invoke(Object obj) {
		((CloseableResource) obj).close();
		return Unit.INSTANCE;
	}

}
