// Working replacement of the wheel's string adapter (under the package this project imports), written
// from the project's callers: a WheelView's items from a list of strings.
package adapter;

import java.util.List;

public class StringArrayAdapter extends ArrayWheelAdapter<String> {
    public StringArrayAdapter(List<String> items) {
        super(items);
    }
}
