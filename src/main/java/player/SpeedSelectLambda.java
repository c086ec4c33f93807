package player;

/**
 * A preset chip's click in the speed sheet (missing: SpeedSheetContent builds it with kind 1, the
 * one kind it uses): applies the chip's speed in the scope the "remember for this book" switch
 * shows.
 */
public final class SpeedSelectLambda implements E5.a {
    public final int kind;
    public final E5.e_2 onSpeedChange;
    public final float speed;
    public final Y.W_2 speedIsPerBookState;

    public SpeedSelectLambda(E5.e_2 onSpeedChange, float speed, Y.W_2 speedIsPerBookState, int kind) {
        this.kind = kind;
        this.onSpeedChange = onSpeedChange;
        this.speed = speed;
        this.speedIsPerBookState = speedIsPerBookState;
    }

    @Override
    public final Object a() {
        onSpeedChange.g(Float.valueOf(speed), speedIsPerBookState.getValue());
        return q5.z_2.a;
    }
}
