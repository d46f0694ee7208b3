/*
 * Marker event with no data for LiveEventBus; observers react only to its type.
 */
package com.zendetor.job.bean.event;

import com.jeremyliao.liveeventbus.core.LiveEvent;

public class MainShowMessageEvent implements LiveEvent {
}
