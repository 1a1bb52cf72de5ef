/*
 * Returns one saying about reading and study, chosen at random from a fixed list of 21 Chinese
 * quotations.
 */
package com.priralio.checklist.utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DataUtills {
    public static String getFamousRemark() {
        // The list is rebuilt on every call rather than held in a field.
        List<String> data = new ArrayList<>();
        data.add("读过一本好书，像交了一个益友。");
        data.add("读书破万卷，下笔如有神。");
        data.add("不读书的人，思想就会停止。");
        data.add("凡读无益之书，皆是玩物丧志。");
        data.add("读书对于智慧，就象体操对于身体一样。");
        data.add("读书不知味，不如束高阁；蠢鱼尔何如，终日食糟粕。");
        data.add("鸟欲高飞先振翅，人求上进先读书。");
        data.add("没有比读书更好的娱乐更持久的满足了。");
        data.add("进学致和，行方思远。");
        data.add("学问对人们要求最大的紧张和最大的热情。");
        data.add("学习并不等于就是摹仿某些东西，而是掌握技巧和方法。");
        data.add("饭可以一日不吃，觉可以一日不睡，书不可以一日不读。");
        data.add("书籍是屹立在时间的汪洋大海中的灯塔。");
        data.add("万般皆下品，唯有读书高！");
        data.add("抓住自己最有兴趣的东西，由浅入深，循序渐进地学。");
        data.add("书籍是造就灵魂的工具。");
        data.add("世界上有许多好书，但这些书仅仅对那些会读它们的人才是好的。");
        data.add("除了野蛮国家，整个世界都被书统治着。");
        data.add("读者的好恶能决定书的命运。");
        data.add("立志宜思真品格，读书须尽苦功夫。");
        data.add("学习永远不晚。");


        // nextInt(size) yields an index from 0 to 20 with equal chance, using a new Random on each
        // call.
        int index = new Random().nextInt(data.size());
        return data.get(index);
    }
}
