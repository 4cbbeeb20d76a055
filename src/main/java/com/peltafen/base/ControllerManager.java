/*
 * A process-wide singleton that keeps a stack of Controller objects, with the top at index 0, plus
 * a data cache keyed by controller id. push brings a controller already on the stack to the top by
 * dropping the ones above it, or inserts a new one on top. pop and popUntil also delete the cache
 * entries of the controllers they remove, while push, remove and clearStack leave the cache as it
 * is.
 */
package com.peltafen.base;

import android.util.SparseArray;

import java.util.ArrayList;

public class ControllerManager 
{
	private static ControllerManager instance;

	private ArrayList<Controller> stack = new ArrayList<>();
	private SparseArray<Object> cache = new SparseArray<>();
	private Controller current;

	private ControllerManager(){	
	}
	
	public static ControllerManager getInstance() {
		if (instance == null) {
			instance = new ControllerManager();
		}
		return instance;
	}

	public void push(Controller item){
		// Pushing a controller whose id is already on top does nothing.
		if (getCurrentId() == item.getId()) {
			return;
		}
		if (stack.isEmpty()) {
			stack.add(item);
		}
		else {
			// E.g. with stack [C, B, A], pushing A finds index 2, and two removals from the front
			// leave [A]; the cache entries of C and B remain.
			int index = stack.lastIndexOf(item);
			if (index != -1) {
				for (int i = index - 1; i >= 0; i--) {
					stack.remove(0);
				}
			}
			else {
				stack.add(0, item);
			}
		}
	}
	
	public <T> void putData(Controller control, T data) {
		cache.put(control.getId(), data);
	}

	public <T> T getData(Controller control) {
		return (T) cache.get(control.getId());
	}

	public int getCurrentId() {
		if (!stack.isEmpty())
		{
			return stack.get(0).getId();
		}
		
		// An empty stack reports id 0, as getIdAt does for an index out of range.
		return 0;
	}

	public int getIdAt(int index) {
		if (index >= 0 && index <= stack.size() - 1) {
			return stack.get(index).getId();
		}
		return 0;
	}

	public void pop() {
		Controller removedItem;

		if (!stack.isEmpty()) {
			removedItem = stack.remove(0);
			cache.remove(removedItem.getId());
		}
	}
	
	public void removeData(Controller item) {
		if (cache.size() != 0) {
			cache.remove(item.getId());
		}
	}

	public void remove(Controller item) {
		if (!stack.isEmpty()) {
			stack.remove(item);
		}
	}

	/**
	 * Xóa stack cho tới khi gặp đối tượng item thì dừng lại
	 * @param item
	 */
	public void popUntil(Controller item) {
		if(!stack.isEmpty() && contains(item)) {
			// The loop compares by reference, while contains above uses equals.
			while (!stack.isEmpty() && stack.get(0)!=item) {
				Controller removed = stack.remove(0);
				cache.remove(removed.getId());
			}
		}		
	}

	public boolean contains(Controller item) {
		return stack.contains(item);
	}

	public void clear() {
		stack.clear();
		cache.clear();
		current = null;
	}

	public void clearStack() {
		stack.clear();
		current = null;
	}

	/**
	 * current is changed only by setCurrent, clear and clearStack; it is not tied to the top of
	 * the stack.
	 */
	public Controller getCurrent() {
		return current;
	}

	public void setCurrent(Controller c){
		if(c != null){
			this.current = c;
		}
		else{
			this.current = null;
		}
	}
}
