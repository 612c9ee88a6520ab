// Working replacement of the contrarywind wheel's adapter contract (under the package this project
// imports), written from the project's callers: the items a WheelView shows.
package adapter;

public interface WheelAdapter<T> {
    int getItemsCount();

    T getItem(int index);
}
