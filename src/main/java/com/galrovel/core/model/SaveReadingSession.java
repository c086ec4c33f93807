/*
 * Holds one reading-session record of eight fields and converts it to and from
 * kotlinx.serialization form through the nested $serializer. Code that builds a record directly
 * uses the seven-argument constructor, which fixes source to "android". Decoding reads fields in
 * whatever order the input gives, stores each in a local, and sets one bit per field in a seen
 * mask. It then hands that mask to the nine-argument constructor, which stops unless all eight
 * bits are set. Encoding writes every field at the index fixed by the name order in the static
 * descriptor block.
 */
package com.galrovel.core.model;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@a6.d_2
public final class SaveReadingSession {
  public static final SaveReadingSessionCompanion Companion = new SaveReadingSessionCompanion();

  public final String sessionId;

  public final String startedAt;

  public final String endedAt;

  public final int durationSeconds;

  /**
   * May be null. It is encoded and decoded at index 4 with e6.q_2.a, not through the plain string
   * path the text fields use.
   */
  public final Double progressDelta;

  public final Double endProgress;

  public final String sessionType;

  /**
   * The seven-argument constructor sets this to "android", but the decoding constructor keeps
   * whatever was read, so a decoded record can carry another value.
   */
  public final String source;

  /**
   * Builds a record in code with no checks. sessionId and source must not be null, because
   * hashCode calls hashCode on both directly.
   */
  public SaveReadingSession(String sessionId, String startedAt, String endedAt, int durationSeconds, Double progressDelta, Double endProgress, String sessionType) {
    super();
    this.sessionId = sessionId;
    this.startedAt = startedAt;
    this.endedAt = endedAt;
    this.durationSeconds = durationSeconds;
    this.progressDelta = progressDelta;
    this.endProgress = endProgress;
    this.sessionType = sessionType;
    this.source = "android";
  }

  /**
   * Bits 0 to 7 of seen stand for the fields in declaration order: 1 is sessionId, 2 startedAt, 4
   * endedAt, 8 durationSeconds, 16 progressDelta, 32 endProgress, 64 sessionType and 128 source.
   */
  public SaveReadingSession(int seen,
      String sessionId,
      String startedAt,
      String endedAt,
      int durationSeconds,
      Double progressDelta,
      Double endProgress,
      String sessionType,
      String source) {
    super();
    // All eight fields are required.
    if ((seen & 0xff) != 0xff) {
      app.codec.T_2.h(seen,
          0xff,
          $serializer.INSTANCE.getDescriptor());
      throw null;
    }
    this.sessionId = sessionId;
    this.startedAt = startedAt;
    this.endedAt = endedAt;
    this.durationSeconds = durationSeconds;
    this.progressDelta = progressDelta;
    this.endProgress = endProgress;
    this.sessionType = sessionType;
    this.source = source;
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof SaveReadingSession)) {
      return false;
    }
    SaveReadingSession compareTo = (SaveReadingSession) other;
    if (!F5.k_2.a(this.sessionId, compareTo.sessionId)) {
      return false;
    }
    if (!F5.k_2.a(this.startedAt, compareTo.startedAt)) {
      return false;
    }
    if (!F5.k_2.a(this.endedAt, compareTo.endedAt)) {
      return false;
    }
    if (this.durationSeconds != compareTo.durationSeconds) {
      return false;
    }
    if (!F5.k_2.a(this.progressDelta, compareTo.progressDelta)) {
      return false;
    }
    if (!F5.k_2.a(this.endProgress, compareTo.endProgress)) {
      return false;
    }
    if (!F5.k_2.a(this.sessionType, compareTo.sessionType)) {
      return false;
    }
    if (!F5.k_2.a(this.source, compareTo.source)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Hashing starts from sessionId's hash times 31 and folds in startedAt and endedAt with 31 as
    // the multiplier, so the field order matters.
    int result = B0.a.d(B0.a.d(sessionId.hashCode() * 31, 31, startedAt), 31, endedAt);
    result = w.i.a(durationSeconds, result, 31);
    // A null progressDelta contributes 0, the same as 0.0, so the two collide in the hash while
    // equals still tells them apart.
    result = (result + (progressDelta == null ? 0 : progressDelta.hashCode())) * 31;
    result = B0.a.d((result + (endProgress == null ? 0 : endProgress.hashCode())) * 31, 31, sessionType);
    // source is added last, with no further multiply by 31.
    return source.hashCode() + result;
  }

  @Override
  public String toString() {
    return "SaveReadingSession(sessionId=" + this.sessionId + ", startedAt=" + this.startedAt + ", endedAt=" + this.endedAt + ", durationSeconds=" + this.durationSeconds + ", progressDelta=" + this.progressDelta + ", endProgress=" + this.endProgress + ", sessionType=" + this.sessionType + ", source=" + this.source + ')';
  }

  @q5.c_2
  public static final class $serializer implements e6.y_2 {
    public static final $serializer INSTANCE = new $serializer();

    private static final SerialDescriptor descriptor;

    public static final int $stable = 8;

    private $serializer() {
    }

    @Override
    public KSerializer[] childSerializers() {
      // Array positions must follow descriptor indices 0 to 7. Only the two Double fields get the
      // nullable wrapper from C6.a.z.
      KSerializer nullableProgressDelta = C6.a.z(e6.q_2.a);
      KSerializer nullableEndProgress = C6.a.z(e6.q_2.a);
      return new KSerializer[] { e6.g0_2.a, e6.g0_2.a, e6.g0_2.a, app.codec.D_2.a, nullableProgressDelta, nullableEndProgress, e6.g0_2.a, e6.g0_2.a };
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
      // Bridge for untyped callers; a value that is not a SaveReadingSession throws
      // ClassCastException at the cast.
      serialize(encoder, (SaveReadingSession)value);
    }

    @Override
    public SaveReadingSession deserialize(Decoder decoder) {
      SerialDescriptor descriptor = getDescriptor();
      d6.a beginStructure = decoder.a(descriptor);
      // seen starts at 0 and each case ORs in its own bit, so a repeated index overwrites the
      // local and sets the same bit again without error.
      int seen = 0;
      int _durationSeconds = 0;
      String _sessionId = null;
      String _startedAt = null;
      String _endedAt = null;
      String _sessionType = null;
      String _source = null;
      Double _progressDelta = null;
      Double _endProgress = null;
      loop:
      while (true) {
        // Index -1 ends the loop, 0 to 7 select a field, and any other value throws a6.f_2.
        int index = beginStructure.m(descriptor);
        switch (index) {
          case 0:
            _sessionId = beginStructure.h(descriptor, 0);
            seen |= 1;
            continue;
          case 1:
            _startedAt = beginStructure.h(descriptor, 1);
            seen |= 2;
            continue;
          case 2:
            _endedAt = beginStructure.h(descriptor, 2);
            seen |= 4;
            continue;
          case 3:
            _durationSeconds = beginStructure.w(descriptor, 3);
            seen |= 8;
            continue;
          case 4:
            // The current local is passed in as the previous value for this index.
            _progressDelta = (Double)beginStructure.p(descriptor, 4, e6.q_2.a, _progressDelta);
            seen |= 16;
            continue;
          case 5:
            _endProgress = (Double)beginStructure.p(descriptor, 5, e6.q_2.a, _endProgress);
            seen |= 32;
            continue;
          case 6:
            _sessionType = beginStructure.h(descriptor, 6);
            seen |= 64;
            continue;
          case 7:
            _source = beginStructure.h(descriptor, 7);
            seen |= 128;
            continue;
          case -1:
          break loop;
          default:
          throw new a6.f_2(index);
        }
      }
      // Runs after the loop and before the constructor's mask check, so a missing field surfaces
      // only once the whole object has been read.
      beginStructure.b(descriptor);
      return new SaveReadingSession(seen,
          _sessionId,
          _startedAt,
          _endedAt,
          _durationSeconds,
          _progressDelta,
          _endProgress,
          _sessionType,
          _source);
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
      return app.codec.T_2.b;
    }

    @Override
    public SerialDescriptor getDescriptor() {
      return descriptor;
    }

    public final void serialize(Encoder encoder, SaveReadingSession value) {
      SerialDescriptor descriptor = $serializer.descriptor;
      d6.b_2 beginStructure = encoder.a(descriptor);
      beginStructure.C(descriptor, 0, value.sessionId);
      beginStructure.C(descriptor, 1, value.startedAt);
      beginStructure.C(descriptor, 2, value.endedAt);
      // Unlike the C calls, this one takes the index first and the descriptor last.
      beginStructure.s(3, value.durationSeconds, descriptor);
      beginStructure.D(descriptor, 4, e6.q_2.a, value.progressDelta);
      beginStructure.D(descriptor, 5, e6.q_2.a, value.endProgress);
      beginStructure.C(descriptor, 6, value.sessionType);
      // source is always written, so a record built in code encodes as "android".
      beginStructure.C(descriptor, 7, value.source);
      beginStructure.b(descriptor);
    }

    static {
      // Registers 8 elements. The order of the m calls assigns indices 0 to 7, which the switch in
      // deserialize and the indices in serialize both depend on, so reordering breaks both.
      app.codec.V_2 generatedDescriptor = new app.codec.V_2("com.galrovel.core.model.SaveReadingSession", INSTANCE, 8);
      // Every flag here is false, matching a constructor that needs all eight bits.
      generatedDescriptor.m("sessionId", false);
      generatedDescriptor.m("startedAt", false);
      generatedDescriptor.m("endedAt", false);
      generatedDescriptor.m("durationSeconds", false);
      generatedDescriptor.m("progressDelta", false);
      generatedDescriptor.m("endProgress", false);
      generatedDescriptor.m("sessionType", false);
      generatedDescriptor.m("source", false);
      descriptor = generatedDescriptor;
    }
  }
}
