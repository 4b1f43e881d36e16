/*
 * Appends each list element as its own line to a file when run, so the write can be handed to a
 * thread or executor as a Runnable.
 */
package com.telvivio.smartshop.merchant.utils;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.List;

final class FileLineWriter implements Runnable {
  final File file;
  final List lines;

  FileLineWriter(File file, List lines) {
    this.file = file;
    this.lines = lines;
  }

  @Override
  public void run() {
    try {
      // The true flag opens the file in append mode, so earlier content is kept.
      PrintWriter writer= new PrintWriter(new BufferedWriter(new FileWriter(file, true)));
      for (int i = 0; i < lines.size(); i++) {
        String line = (String) lines.get(i);
        writer.println(line);
      }
      writer.flush();
      writer.close();
    } catch (IOException e) {
      e.printStackTrace();
    }

  }

}
