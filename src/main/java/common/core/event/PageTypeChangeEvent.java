/*
 * A fieldless event whose constructor sets nothing, so only its class carries meaning.
 */
package common.core.event;

/**
 * 页面UI类型改变事件
 * 
 */
public class PageTypeChangeEvent {
	
	public PageTypeChangeEvent () {
	}
	
}
