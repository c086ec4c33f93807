/*
 * Continuation for AudioSettingsRepository.load: q stores the resumed value in result, sets the
 * top bit of resumeBits, then calls load again with key 0 and itself.
 */
package player;

public final class OwnerContinuation extends w5.c_2 {
    public AudioSettingsRepository ownerSnapshot;
    public int savedKey;
    public Object result;
    public int resumeBits;
    public final AudioSettingsRepository this$0;

    public OwnerContinuation(AudioSettingsRepository repository, w5.c_2 continuation) {
        super(continuation);
        this.this$0 = repository;
    }

    @Override
    public final Object q(Object obj) {
        this.result = obj;
        this.resumeBits |= Integer.MIN_VALUE;
        return this.this$0.load(0, this);
    }
}
