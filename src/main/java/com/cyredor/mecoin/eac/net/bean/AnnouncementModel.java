package com.cyredor.mecoin.eac.net.bean;

import java.io.Serializable;

/**
 * 公告数据
 */

public class AnnouncementModel implements Serializable {
}
