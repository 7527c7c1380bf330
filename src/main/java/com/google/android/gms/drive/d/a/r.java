package com.google.android.gms.drive.d.a;

import java.util.List;

public abstract interface r
{
  public abstract Object a();

  public abstract Object a(com.google.android.gms.drive.c.b field);

  public abstract Object a(com.google.android.gms.drive.c.b field, Object value);

  public abstract Object a(com.google.android.gms.drive.c.h field, Object value);

  public abstract Object a(l key, com.google.android.gms.drive.c.b field, Object value);

  public abstract Object a(l key, List values);

  public abstract Object a(Object value);

  public abstract Object a(String text);
}
