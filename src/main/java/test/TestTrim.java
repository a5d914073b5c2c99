/*
 * main runs testTrimCmc1, which gives a ComSearchWH a CAddress built from "COM1" and "05". It then
 * prints what generalTrimCmc returns for "(05 96" with argument 1. testTrimCmc2 makes the same
 * call with different input, times one Protocol.getProtocol call in milliseconds, and prints the
 * results of SantCommand.parseInt and Strtool.twoHexString.
 */
package test;

import brasanex.serial.command.SantCommand;
import brasanex.serial.command.search.ComSearchWH;
import brasanex.serial.protocol.Protocol;
import brasanex.tool.Strtool;
import brasanex.ups.CAddress;

/**
 * <p>Title: TestTrim</p>
 *
 * <p>Description: 测试命令行分析</p>
 *
 */
public class TestTrim {
    public TestTrim() {
        super();
    }

    public static void main(String[] args) {
        testTrimCmc1();

    }

    public static void testTrimCmc1() {
        ComSearchWH com = new ComSearchWH();
        com.setAddress(new CAddress("COM1", "05"));
        System.out.println("=" + com.generalTrimCmc("(05 96", 1));

    }

    public static void testTrimCmc2() {
        ComSearchWH com = new ComSearchWH();
        com.setAddress(new CAddress("COM1", "05"));

        int i = 0;
        // "aa".equals(null) is false, so this prints "test=false".
        System.out.println("test="+"aa".equals(null));
        // i++ yields 0 for the printed prefix and leaves i at 1.
        System.out.println(i++ + "=" + com.generalTrimCmc("(01 aa ", 1));
        long start = System.currentTimeMillis();
        Protocol.getProtocol("05");
        System.out.println("time="+(System.currentTimeMillis()-start));
        System.out.println(SantCommand.parseInt("001"));
        System.out.println(Strtool.twoHexString(0));

    }

}
