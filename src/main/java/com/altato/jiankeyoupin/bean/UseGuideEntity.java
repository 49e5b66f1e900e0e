/*
 * A title and content pair for one usage-guide entry.
 */
package com.altato.jiankeyoupin.bean;

import java.io.Serializable;

public class UseGuideEntity extends BaseEntity implements Serializable {

    private static final long serialVersionUID = -3287278278140874406L;

    public String title;
    
    public String content;
    
    /**
     * The only constructor takes both values, so the class has no no-argument constructor.
     */
    public UseGuideEntity(String title,String content){
        this.title = title;
        this.content = content;
    }
}
