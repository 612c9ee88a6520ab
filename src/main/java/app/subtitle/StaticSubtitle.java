package app.subtitle;

import java.util.Collections;
import java.util.List;

import text.Cue;
import text.Subtitle;
import util.Checks;

/**
 * {@link Subtitle} with a single event at time zero whose cues apply from then on.
 */
@Deprecated
public final class StaticSubtitle implements Subtitle {

  /**
   * The {@link Cue}s.
   */
  public final List<Cue> cues;

  /**
   * @param cues The {@link Cue}s.
   */
  public StaticSubtitle(List<Cue> cues) {
    // Stored as given and returned for every non-negative time.
    this.cues = cues;
  }

  @Override
  public int getEventTimeCount() {
    return 1;
  }

  @Override
  public long getEventTime(int index) {
    // There is one event, so only index 0 is valid.
    Checks.checkArgument(index == 0);
    return 0;
  }

  @Override
  public int getNextEventTimeIndex(long timeUs) {
    // -1 when no event follows the given time.
    return timeUs < 0 ? 0 : -1;
  }

  @Override
  public List<Cue> getCues(long timeUs) {
    // Return an empty list if a negative time is provided.
    return timeUs >= 0 ? cues : Collections.emptyList();
  }
}
