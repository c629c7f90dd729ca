/*
 * Holds a fixed set of UUID-formatted strings as public static final constants, one per named
 * entry, with no methods or state, so any check by identity must compare against these strings
 * from elsewhere.
 */
package com.quasaren.info;

public class DMPlayers
{

	/**
	 * Each value uses the lowercase hyphenated 8-4-4-4-12 hex form, so it matches the text of a
	 * java.util.UUID exactly; String equality is case-sensitive, so an uppercase copy would not
	 * match.
	 */
	public static final String JOHN = "15efe577-a5ad-465c-9843-000a47f80a02";
	public static final String REDJOHN = "9d7f31b4-17cb-4ee5-bf00-1652682083ae";
	public static final String CRAIG = "bc8b891e-5c25-4c9f-ae61-cdfb270f1cc1";
	public static final String CRAIG_ALT = "c6d1bb9c-6c3e-438f-ba7e-bcbe6e5c1074";
	public static final String ADAM = "06bacb7b-2180-4650-bfde-a4c3cd499606";
	public static final String FORD = "677cf2e9-75c3-4fb4-b7b6-30ddcbee1c01";
	public static final String JOJI = "3a998b26-c89a-4a7e-a5a0-f2d6bcec61fa";
	public static final String MATT = "94e96cfa-02e5-4231-9b35-4fb39d0912f5";
	public static final String ED = "a18f8b9f-fd9a-4229-a3bb-878d5709b118";
	public static final String NICHTYSSS = "db3ea283-db32-45b5-8f57-05b0fdc22e62";
	public static final String DOE_KILLER = "074eed21-e01b-4626-9c09-ab5d14477fcd";
	public static final String FRASER = "9d996c60-8b73-48a8-a9c9-948c44f43ef4";
	public static final String DHI = "9c149673-d6f7-46ee-b04c-005be737d0d9";
	public static final String LUKE = "6aaa9227-3bcc-4574-88bd-ff3aaddff98b";
	public static final String SARAH = "50e6eae6-9dfd-4635-8f01-5a926faf0b92";

}
