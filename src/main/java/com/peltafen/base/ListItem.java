/*
 * A base for list entries whose searchText BaseActivity.filterList matches against.
 */
package com.peltafen.base;

public abstract class ListItem 
{
	public String searchText;
	
	public ListItem()
	{
		
	}
}
