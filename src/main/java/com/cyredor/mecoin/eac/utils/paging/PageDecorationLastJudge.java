/*
 * Lets paging decoration ask where a position sits on its page.
 */
package com.cyredor.mecoin.eac.utils.paging;

public interface PageDecorationLastJudge {

    boolean isPageLast(int pos);//是否最后一页

    boolean isLastRow(int pos);//判断是否是底部

    boolean isLastColumn(int pos);//判断是否是右边
}
