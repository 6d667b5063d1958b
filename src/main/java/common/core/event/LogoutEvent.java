package common.core.event;

/**
 * 登出事件
 *
 */
public class LogoutEvent {

	/**
	 * 登出事件构造函数
	 */
	public LogoutEvent (){}
}
