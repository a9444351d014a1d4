// Stand-in for cn.lemon.view.adapter.Action, a replacement written from the app's callers: a
// piece of work handed to a list, such as refresh or load more.
package cn.lemon.view.adapter;

public interface Action {

    void onAction();
}
