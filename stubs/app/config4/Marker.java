// Working replacement of the marker interface the passport pieces implement, written from its
// callers: it carries no members.
package app.config4;

public interface Marker {}
