package com.elbevan.www.tasbih;

// One saved zikr: its count as subject and its name as description.
public class Record {

    String subject;
    String description;

    public Record(String subject, String description) {
        this.subject = subject;
        this.description = description;
    }
}
