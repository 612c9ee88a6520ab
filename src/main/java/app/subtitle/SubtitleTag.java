/*
 * Declares an empty public interface annotated with ApiMarker.
 */
package app.subtitle;

import util.ApiMarker;

@ApiMarker
public interface SubtitleTag {}
