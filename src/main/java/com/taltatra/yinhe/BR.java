package com.taltatra.yinhe;

/**
 * Binding variable ids. Every binding of this module declares one variable and reads it as id 1,
 * so each name below shares that id; InnerBrLookup names id 1 "data".
 */
public class BR {
  public static final int _all = 0;

  public static final int article = 1;

  public static final int battleRecord = 1;

  public static final int coinRecord = 1;

  public static final int data = 1;

  public static final int expertArticle = 1;

  public static final int expertInfo = 1;

  public static final int item = 1;

  public static final int leaguePoints = 1;

  public static final int match = 1;

  public static final int message = 1;

  public static final int viewModel = 1;
}
