// Plain stand-in for the host (game): not the real code.
package net.minecraft.entity.ai;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

public class EntityAITasks {
    public final Set<EntityAITasks.EntityAITaskEntry> field_75782_a = new LinkedHashSet<EntityAITasks.EntityAITaskEntry>();
    private final Set<EntityAITasks.EntityAITaskEntry> executingTaskEntries = new LinkedHashSet<EntityAITasks.EntityAITaskEntry>();

    public EntityAITasks() {
    }

    public void func_75776_a(int priority, EntityAIBase task) {
        this.field_75782_a.add(new EntityAITasks.EntityAITaskEntry(priority, task));
    }

    /**
     * One AI tick: a running task that should not go on (or is now blocked by a more important
     * one) is reset; an idle task whose mutex bits are free starts if it should; then every running
     * task updates.
     */
    public void func_75774_a() {
        for (EntityAITasks.EntityAITaskEntry entry : this.field_75782_a) {
            if (entry.field_188524_c) {
                if (!this.canRun(entry) || !entry.field_75733_a.func_75253_b()) {
                    entry.field_188524_c = false;
                    entry.field_75733_a.func_75251_c();
                    this.executingTaskEntries.remove(entry);
                }
            } else if (this.canRun(entry) && entry.field_75733_a.func_75250_a()) {
                entry.field_188524_c = true;
                entry.field_75733_a.func_75249_e();
                this.executingTaskEntries.add(entry);
            }
        }
        for (EntityAITasks.EntityAITaskEntry entry : new java.util.ArrayList<EntityAITasks.EntityAITaskEntry>(this.executingTaskEntries)) {
            entry.field_75733_a.func_75246_d();
        }
    }

    /** No running task that shares a mutex bit is as important, or, being less important, cannot be interrupted. */
    private boolean canRun(EntityAITasks.EntityAITaskEntry entry) {
        for (EntityAITasks.EntityAITaskEntry other : this.executingTaskEntries) {
            if (other == entry || (other.field_75733_a.func_75247_h() & entry.field_75733_a.func_75247_h()) == 0) continue;
            if (entry.field_75731_b >= other.field_75731_b || !other.field_75733_a.func_75252_g()) return false;
        }
        return true;
    }

    public class EntityAITaskEntry {
        public final EntityAIBase field_75733_a;
        public final int field_75731_b;
        public boolean field_188524_c;

        public EntityAITaskEntry(int priorityIn, EntityAIBase task) {
            this.field_75731_b = priorityIn;
            this.field_75733_a = task;
        }

        public boolean equals(Object other) {
            return other instanceof EntityAITasks.EntityAITaskEntry && this.field_75733_a.equals(((EntityAITasks.EntityAITaskEntry) other).field_75733_a);
        }

        public int hashCode() { return this.field_75733_a.hashCode(); }
    }
}
