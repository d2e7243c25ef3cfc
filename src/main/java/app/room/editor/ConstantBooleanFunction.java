/*
 * A Function0 that returns a fixed Boolean chosen by its state code: codes 0, 1 and 2 return TRUE,
 * and any other code returns FALSE, as FALSE_3 does.
 */
package app.room.editor;

public final class ConstantBooleanFunction implements kotlin.jvm.functions.Function0 {

	public static final ConstantBooleanFunction TRUE_0 = new ConstantBooleanFunction(0);

	public static final ConstantBooleanFunction TRUE_1 = new ConstantBooleanFunction(1);

	public static final ConstantBooleanFunction TRUE_2 = new ConstantBooleanFunction(2);

	public static final ConstantBooleanFunction FALSE_3 = new ConstantBooleanFunction(3);

	public final int state;

	public ConstantBooleanFunction(int i) {
		this.state = i;
	}

	@Override
	public final Object invoke() {
		switch (state) {
			case 0:
				return Boolean.TRUE;
			case 1:
				return Boolean.TRUE;
			case 2:
				return Boolean.TRUE;
			// Every code outside 0 to 2, negatives included, lands here.
			default:
				return Boolean.FALSE;
		}
	}
}
